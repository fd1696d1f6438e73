/*
 * Compares two lost-and-found items by their user-visible fields, and turns file ids into TFile
 * objects that hold only an id.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.type.TFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LfItemComparator {

    /**
     * Tags are compared null-safely; times must match exactly.
     */
    public boolean equalsContent(TLfItem lfItem1, TLfItem lfItem2) {
        return equalsNullable(lfItem1.getBody(), lfItem2.getBody())
                && Objects.equals(lfItem1.getTags(), lfItem2.getTags())
                && equalsNullable(lfItem1.getContact(), lfItem2.getContact())
                && equalsNullable(lfItem1.getDepository(), lfItem2.getDepository())
                && equalsNullable(lfItem1.getLocation(), lfItem2.getLocation())
                && Objects.equals(lfItem1.getTime(), lfItem2.getTime());
    }

    /**
     * Returns true when both are null or both hold the same characters; one null and one non-null
     * gives false.
     */
    private boolean equalsNullable(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        }

        return TextUtils.equals(str1, str2);
    }

    /**
     * A null id list yields an empty list rather than null; each id becomes one TFile, in the same
     * order.
     */
    public List<TFile> toFileList(List<Long> ids) {
        List<TFile> fileList = new ArrayList<TFile>();
        if (ids != null) {
            for (Long id : ids) {
                TFile file = new TFile();
                file.setId(id);
                fileList.add(file);
            }
        }
        return fileList;
    }
}
