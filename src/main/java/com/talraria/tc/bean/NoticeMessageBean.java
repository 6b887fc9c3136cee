/*
 * Holds a notice message: its loan id, content, title, target url and logo. It can travel between
 * Android components as a Parcelable, written by writeToParcel and rebuilt through CREATOR.
 */
package com.talraria.tc.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NoticeMessageBean implements Parcelable {

    private String loanId; //id
    private String content; //主题内容
    private String name;//标题
    private String url;// 跳转url
    private String logo;// logo

    public String getLoanId() {
        return loanId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: loanId,
        // content, name, url, logo. If the two orders differ, the fields are swapped on rebuild.
        // Null strings survive the round trip as null.
        dest.writeString(this.loanId);
        dest.writeString(this.content);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.logo);
    }

    /**
     * This constructor lets callers build an empty instance and fill it through the setters.
     */
    public NoticeMessageBean() {
    }

    protected NoticeMessageBean(Parcel in) {
        this.loanId = in.readString();
        this.content = in.readString();
        this.name = in.readString();
        this.url = in.readString();
        this.logo = in.readString();
    }

    /**
     * Android reads this static field to unparcel the bean. createFromParcel goes through the
     * protected constructor, and newArray supplies typed arrays of the given size.
     */
    public static final Parcelable.Creator<NoticeMessageBean> CREATOR = new Parcelable.Creator<NoticeMessageBean>() {
        @Override
        public NoticeMessageBean createFromParcel(Parcel source) {
            return new NoticeMessageBean(source);
        }

        @Override
        public NoticeMessageBean[] newArray(int size) {
            return new NoticeMessageBean[size];
        }
    };
}
