package com.belnevia.classroom;

/** The name the splash opens the free-classroom result screen by. */
public class ClassRoomingMainActivity extends ClassroomMainActivity {
}
