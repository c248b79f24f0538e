// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices are the ones a run or test
// declares (see DiscoveryManager); each accepts what it is sent.
package com.connectsdk.core;

public class MediaInfo {
    private final String url;
    private final String mimeType;
    private String title;
    private String description;
    private ImageInfo icon;

    private MediaInfo(String url, String mimeType) {
        this.url = url;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ImageInfo getIcon() {
        return icon;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String url, String mimeType) {
            info = new MediaInfo(url, mimeType);
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public Builder setIcon(ImageInfo icon) {
            info.icon = icon;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
