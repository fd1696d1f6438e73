/*
 * Fetches a web page with Jsoup and fills a WebShareBean from meta tags named share-title,
 * share-body, share-icon, share-url and share-enabled. The fetch blocks, so it must not run on the
 * Android main thread. Unmatched tags are ignored.
 */
package unnamed;

import com.belnevia.wisedu.bean.WebShareBean;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WebShareParser {

    public static WebShareBean fetchShareInfo(String url){
        WebShareBean webShareBean = new WebShareBean();
        try {

            // An IOException can only come from this fetch, so on failure the bean is returned
            // with nothing set.
            Document doc = Jsoup.connect(url).get();
            Elements allElements = doc.getElementsByTag("meta");
            // If a share name appears more than once, the later tag's content wins.
            for (Element element : allElements){
                if ("share-title".equals(element.attr("name"))){
                    webShareBean.setShareTitle(element.attr("content"));
                } else if ("share-body".equals(element.attr("name"))){
                    webShareBean.setShareBody(element.attr("content"));
                }
                else if ("share-icon".equals(element.attr("name"))){
                    webShareBean.setShareIconUrl(element.attr("content"));
                }
                else if ("share-url".equals(element.attr("name"))){
                    webShareBean.setShareUrl(element.attr("content"));
                }else if ("share-enabled".equals(element.attr("name"))){
                    // True only for "true" in any letter case; a missing content attribute reads
                    // as "" and gives false.
                    webShareBean.setEnabled(
                            Boolean.valueOf(element.attr("content"))
                    );
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return webShareBean;
    }
}
