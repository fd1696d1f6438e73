/*
 * Binds each article to a recycled or new row: the title, coloured by the isRead hook, and a
 * second line made of the source name and the formatted online time.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import com.wisedu.nbdx.R;

/** Articles or notices: the title (grey once read), the source and the time. */
public class ArticleListAdapter extends BaseListAdapter<ArticleInfo> {

    public ArticleListAdapter(Context context, List<ArticleInfo> articles) {
        super(context);
        setList(articles);
    }

    /** Whether the row shows as read; by default none does. */
    protected boolean isRead(ArticleInfo article) {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row passed back by the list is reused, so every view on it is set again below rather
        // than only on first inflation.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.article_item, parent, false);
        ArticleInfo article = getItem(position);
        TextView title = (TextView) row.findViewById(R.id.article_title);
        title.setText(article.getBaseInfo().getTitle());
        // Only a subclass that overrides isRead turns titles grey; with the default, every title
        // is black.
        title.setTextColor(isRead(article) ? Color.GRAY : Color.BLACK);
        ((TextView) row.findViewById(R.id.article_info)).setText(article.getDetailInfo().getSubscribeSource().getName()
                + "  " + TimeUtil.formatTime(article.getDetailInfo().getOnlineTime()));
        return row;
    }
}
