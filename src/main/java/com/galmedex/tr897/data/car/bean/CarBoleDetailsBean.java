/*
 * Read-only record of one question: id, title, text, the asker's name and picture, and three int
 * counts. It repeats the question fields of CarBoleListResult's MapListBean without type, isVip or
 * the user list, and it shares no code with that class.
 */
package com.galmedex.tr897.data.car.bean;

/**
 * One car-expert question with the asker and its counts.
 */
public class CarBoleDetailsBean {
    private long id;
    private String title;
    private String content;
    private String userName;
    private String userPic;
    private int pageView;
    private int replies;
    private int likes;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getPageView() {
        return pageView;
    }

    public int getReplies() {
        return replies;
    }

    public int getLikes() {
        return likes;
    }
}
