/*
 * An MD5 file name generator, under the name the disk cache settings take.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class FileNameGenerator extends Md5FileNameGenerator {
}
