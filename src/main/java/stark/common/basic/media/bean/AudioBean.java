/*
 * MediaInfo for an audio file, made by MediaLoader.loadAudio.
 */
package stark.common.basic.media.bean;

import stark.common.basic.media.MediaInfo;

public class AudioBean extends MediaInfo {

    public AudioBean(String path, long size) {
        super(path, size);
    }
}
