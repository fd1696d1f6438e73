/*
 * Builds file-server URLs of the form domain/type/id, where the domain is the "fsUrl" meta-data
 * value. Sized variants insert a z-folder chosen from the screen width reported by terminalParam.
 * toCacheKey turns any URL into a cache key. The domain is read again on every call.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.sdk.android.AbsApplication;

public class ResourceUrls {

	public static final String busIconUrl(long id) {
		return buildResourceUrl("bus-icon", id);
	}
	
	public static final String cviewImageUrl(long id) {
		return buildResourceUrl("cview-img", id);
	}
	
	/**
	 * Always uses the z0 folder, whatever the screen width, unlike the sized builders.
	 */
	public static final String cviewThumbUrl(long id) {
		return getDomain()+"/cview-img/z0/"+id;
	}
	
	public static final String splashImageUrl(long id){
		return buildResourceUrl("splash-image", id);
	}
	
	public static final String columnIconUrl(long id){
		return buildResourceUrl("profiles-columnIcon", id);
	}
	
	public static final String profileIconUrl(long id){
		return buildResourceUrl("profiles-icon", id);
	}
	
	public static final String yellowpageAvatarUrl(long id){
		return buildResourceUrl("yellowpage-avatar", id);
	}
	
	public static final String newsIconUrl(long id) {
		return buildSizedUrl("news-icon", id);
	}
	
	public static final String newsAttachUrl(long id) {
		return buildResourceUrl("news-attach", id);
	}

    public static final String appIconUrl(long id) {
        return buildResourceUrl("app-icon", id);
    }
	
	public static final String annceAttachUrl(long id) {
		return buildResourceUrl("annc-attach", id);
	}
	
	public static final String userAvatarUrl(long id){
	    return buildSizedUrl("user-avatar", id);
	}

    public static final String posterImageUrl(long id){
        return buildSizedUrl("poster-image", id);
    }

    public static final String appScreenUrl(long id) {
        return buildSizedUrl("app-screen", id);
    }

    public static final String cviewImageTypeUrl(long id) {
        return buildSizedUrl("cview-img-type", id);
    }

    public static final String posterThumbUrl(long id){
        // Same poster-image type as posterImageUrl, but through the z3 to z5 folders of
        // buildSizedAltUrl.
        return buildSizedAltUrl("poster-image", id);
    }

	public static final String uploadUrl() {
		return buildUrl("api/upload");
	}

	/**
	 * A path that starts with "/" would give a double slash after the domain.
	 */
	public static final String buildUrl(String path) {
		return getDomain()+"/"+path;
	}
	
	public static final String buildResourceUrl(String type, long id) {
		return getDomain()+"/"+type+"/"+id;
	}

	/**
	 * Limits are inclusive. Example: width 480 is above 320 but not above 640, giving
	 * domain/news-icon/z1/7 for id 7; width 320 gives z0 and 641 gives z2.
	 */
	public static final String buildSizedUrl(String type, long id) {		//根据屏幕宽度返回显示大小
		StringBuilder builder = new StringBuilder();
		builder.append(getDomain()).append("/").append(type).append("/");
		int w = AbsApplication.getInstance().terminalParam.getWidth(); 
		WiseduLogger.getInstance().logDebug("----width==="+w);
		if (w <= 320) {
			builder.append("z0/");
		} else if (w <= 640) {
			builder.append("z1/");
		} else {
			builder.append("z2/");
		}
		builder.append(id);
		return builder.toString();
	}
	
	/**
	 * Same width limits as buildSizedUrl, mapped to z3, z4 and z5; width 1080 gives z5.
	 */
	public static final String buildSizedAltUrl(String type, long id){
		StringBuilder builder = new StringBuilder();
        builder.append(getDomain()).append("/").append(type).append("/");
        int w = AbsApplication.getInstance().terminalParam.getWidth();
        WiseduLogger.getInstance().logDebug("----width==="+w);
        if (w <= 320) {
        	builder.append("z3/");
        } else if (w <= 640) {
        	builder.append("z4/");
        } else {
        	builder.append("z5/");
        }
        builder.append(id);
        return builder.toString();
	}
	
	
	private static final String getDomain() {
		// Looked up on each call, so a changed meta-data value takes effect at once.
		return MetaDataUtil.getMetaString(AbsApplication.getInstance(),"fsUrl");
	}

	// 将URL格式化为缓存可用的key
	public static String toCacheKey(String url){   //將url生成不同的key
		WiseduLogger.getInstance().logDebug("key===url==="+url);
		// A null or empty URL gives the key "empty".
		String key = "empty";
		if(!TextUtils.isEmpty(url)){
			if(url.indexOf("//") != -1){
				key = url.split("//")[1];      //去掉"//"之前的
				if(key.indexOf("/") != -1){
					key = key.substring(key.indexOf("/")+1, key.length());    //去掉主机部分
					key = key.replaceAll("/", "_");  //将/变为_
					key = key.replaceAll(".html", ""); //去掉.html后缀
				}
				WiseduLogger.getInstance().logDebug("key===url==="+key);
			}else{
				// A URL without "//" is used unchanged as its own key.
				key = url;
			}
		}
		return key;
	}
}
