/*
 * A serializable push message with the short fields t, s, b and u, read and written through the
 * type, service, body and url accessors; toString prints the short field names.
 */
package com.belnevia.msc.core.beans;

import java.io.Serializable;

public class PushMsgBean implements Serializable {

  /**
   * A fixed serialVersionUID keeps saved instances readable for as long as the fields stay the
   * same.
   */
  private static final long serialVersionUID = 1936986486903860943L;

  private int t;

  private int s;

  private String b;

  private String u;

  /**
   * 推送的消息类型，数据位于{@link com.belnevia.msc.core.Constants.DEF_PUSH_TYPE}
   */
  public int getType() {
    return t;
  }

  public void setType(int type) {
    this.t = type;
  }

  public int getService() {
    return s;
  }

  public void setService(int service) {
    this.s = service;
  }

  public String getBody() {
    return b;
  }

  public void setBody(String body) {
    this.b = body;
  }

  public String getUrl() {
    return u;
  }

  public void setUrl(String url) {
    this.u = url;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("PushMsgBean{");
    builder.append("t=").append(t);
    builder.append(", s=").append(s);
    builder.append(", b='").append(b).append('\'');
    builder.append(", u='").append(u).append('\'');
    builder.append('}');
    return builder.toString();
  }
}
