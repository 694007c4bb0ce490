/*
 * Connects a CameraFragment to two callbacks. A refresh starts filter editing on the fragment. A
 * result maps the selected media to their file paths and opens the puzzle screen from the
 * fragment's activity. onResult expects obj to be a List of SelectMediaEntity, and any other
 * element type fails the cast.
 */
package flc.ast.handlers;

import android.app.Activity;

import base.BaseEntity;

import com.valtaza.jigsaw.puzzle.PuzzleActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.fragment.CameraFragment;
import flc.ast.utils.RefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import selector.ResultListener;

import stark.common.basic.constant.ThemeMode;

import support.IndexedCallback;

public final class CameraSelectCallback implements RefreshListener, ResultListener {
    public final CameraFragment fragment;

    public CameraSelectCallback(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CameraFragment.startFilterEdit(this.fragment);
    }

    @Override
    public void onResult(Object obj) {
        List list = (List) obj;
        ArrayList<String> arrayList = new ArrayList<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((SelectMediaEntity) it.next()).getPath());
        }
        Activity activity = this.fragment.mActivity;
        IndexedCallback callback = new IndexedCallback(25);
        PuzzleActivity.start(activity, ThemeMode.NIGHT, arrayList);
        // The callback is built before the screen starts but is stored in the static
        // BaseEntity.listener only afterwards. Each result replaces the previous listener.
        BaseEntity.listener = callback;
    }
}
