package com.talraria.tc.mvp.model.response;

import com.talraria.tc.network.response.BaseResponse;

import java.util.List;

/**
 * Answer of the banner list call; each model entry holds the image address and the link opened on
 * a tap.
 */
public class BannerBean extends BaseResponse {

    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public void setModel(List<ModelBean> model) {
        this.model = model;
    }

    public static class ModelBean {

        private String bannerUrl;
        private String linkUrl;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
