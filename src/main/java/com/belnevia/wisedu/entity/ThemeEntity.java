/*
 * Holds a theme's name and its background bitmap as a plain mutable pair.
 */
package com.belnevia.wisedu.entity;

import android.graphics.Bitmap;

//主题模型
public class ThemeEntity {

	private String name;
	private Bitmap themeBg;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Bitmap getThemeBg() {
		return themeBg;
	}

	public void setThemeBg(Bitmap themeBg) {
		this.themeBg = themeBg;
	}

}
