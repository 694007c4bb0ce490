/*
 * Builds paths for new files under the app's files folder.
 */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

public class FileUtil {

    /**
     * A new file name in dir under the app's files folder (external first), named by the current
     * time; the folder is created.
     */
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getFilesPathExternalFirst() + dir;
        FileUtils.createOrExistsDir(folder);
        // For example, dir "/print_record" with ext ".pdf" gives a path ending in "/print_record/"
        // followed by the current millis and ".pdf".
        return folder + "/" + System.currentTimeMillis() + ext;
    }
}
