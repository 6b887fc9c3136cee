package com.talraria.tc.bean;

import com.talraria.tc.network.response.BaseResponse;

/**
 * Answer of the loan alert call; its model is the title and text of the home dialog.
 */
public class HomeShowDialogBean extends BaseResponse {

    private ModelBean model;

    public ModelBean getModel() {
        return model;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public static class ModelBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
