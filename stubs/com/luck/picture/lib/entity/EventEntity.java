// Stand-in for PictureSelector 2.x's EventEntity: the app's generic bus event (what happened, to
// which list position, and a state value).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class EventEntity implements Serializable {
    public int what;
    public int position;
    public int state;

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, int position) {
        this.what = what;
        this.position = position;
    }

    public EventEntity(int what, int state, int position) {
        this.what = what;
        this.state = state;
        this.position = position;
    }
}
