// Stand-in for the picture selector library's request: the system picker (GetContent /
// GetMultipleContents) chooses the pictures, each is copied to the cache folder and handed on.
package selector;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.FileIOUtils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.ToastUtil;

public class SelectRequest {
    public SelectOptions options = new SelectOptions();
    private final Activity activity;

    public SelectRequest(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the picker; keeps at most maxCount pictures and calls cb with the list unless fewer than
     * minCount were picked.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start(IRetCallback cb) {
        ActivityResultContract contract = options.maxCount > 1 ? new ActivityResultContracts.GetMultipleContents()
                : new ActivityResultContracts.GetContent();
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register("picture_select", contract, result -> {
            launcher[0].unregister();
            List<Uri> uris = new ArrayList<>();
            if (result instanceof List) {
                uris.addAll((List<Uri>) result);
            } else if (result != null) {
                uris.add((Uri) result);
            }
            List<SelectMediaEntity> list = new ArrayList<>();
            for (Uri uri : uris.subList(0, Math.min(options.maxCount, uris.size()))) {
                String name = uri.getLastPathSegment();
                File file = new File(activity.getCacheDir(), System.currentTimeMillis() + "_" + name);
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    FileIOUtils.writeFileFromIS(file, in);
                } catch (IOException e) {
                    continue;
                }
                list.add(new SelectMediaEntity(file.getPath(), uri.toString(), name, file.length()));
            }
            if (list.size() < options.minCount) {
                ToastUtil.showShort("Pick at least " + options.minCount);
                return;
            }
            cb.onResult(list);
        });
        launcher[0].launch("image/*");
    }
}
