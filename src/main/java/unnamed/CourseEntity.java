/*
 * Serializable course record with one getter and setter per field. It is passed between screens as
 * the COURSEENTITY intent extra and stored column by column by CourseStorage. Every value except
 * id is kept as a string, flags and numbers included.
 */
package unnamed;

import java.io.Serializable;

/**
 * One course of a user's timetable as the course screens and CourseStorage keep it: the week day
 * is "1" (Monday) to "7", weeks a "0101..." string of the term's weeks, times "HH:mm", isSysData
 * "true" for a course of the school's own timetable.
 */
public class CourseEntity implements Serializable {

	/**
	 * A fixed serial id keeps serialized instances readable after changes to the class that remain
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; CourseStorage.saveCourse unboxes it to a long, so a course must have an id
	 * before it is saved.
	 */
	private Long id;
	private String name;
	private String teacher;
	private String weeks;
	private String week;
	private String classroom;
	private String lessons;
	private String beginTime;
	private String endTime;
	private String year;
	private String term;
	private String eduNo;
	private String updateAt;
	/**
	 * Starts as the string "false"; a course only counts as the school's own when this is set to
	 * "true".
	 */
	private String isSysData = "false";
	/**
	 * The owning user's id as a string, as returned by CourseHelper.getUserToken; CourseStorage
	 * filters every query on it.
	 */
	private String token;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTeacher() {
		return teacher;
	}

	public void setTeacher(String teacher) {
		this.teacher = teacher;
	}

	public String getWeeks() {
		return weeks;
	}

	public void setWeeks(String weeks) {
		this.weeks = weeks;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getClassroom() {
		return classroom;
	}

	public void setClassroom(String classroom) {
		this.classroom = classroom;
	}

	public String getLessons() {
		return lessons;
	}

	public void setLessons(String lessons) {
		this.lessons = lessons;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getTerm() {
		return term;
	}

	public void setTerm(String term) {
		this.term = term;
	}

	public String getEduNo() {
		return eduNo;
	}

	public void setEduNo(String eduNo) {
		this.eduNo = eduNo;
	}

	public String getUpdateAt() {
		return updateAt;
	}

	public void setUpdateAt(String updateAt) {
		this.updateAt = updateAt;
	}

	public String getIsSysData() {
		return isSysData;
	}

	public void setIsSysData(String isSysData) {
		this.isSysData = isSysData;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
