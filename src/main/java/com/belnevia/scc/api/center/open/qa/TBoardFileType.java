/*
 * Enumerates four Q&A file kinds with the ints 0 to 3 that stand for them on the wire. getValue
 * gives the int, and findByValue turns it back, returning null for any other int.
 */
package com.belnevia.scc.api.center.open.qa;

/**
 * 问答文件类型
 */
public enum TBoardFileType {

	/**
	 * 图片
	 */
	IMAGE(0),

	/**
	 * 音频
	 */
	AUDIO(1),

	/**
	 * 视频
	 */
	VIDEO(2),

	/**
	 * 压缩文件
	 */
	ARCHIVE(3),;

  private final int value;

  private TBoardFileType(int value) {
    this.value = value;
  }

  public static TBoardFileType findByValue(int value) {
    switch (value) {
    case 0:
      return IMAGE;
    case 1:
      return AUDIO;
    case 2:
      return VIDEO;
    case 3:
      return ARCHIVE;
    default:
      return null;
    }
  }

  public int getValue()
  {
    return this.value;
  }
}
