// Stand-in for the emoji keyboard (com.tb.emoji): one emoji, its text code such as "[微笑]" and its image.
package com.tb.emoji;

import java.io.Serializable;
import java.util.Objects;

public class Emoji implements Serializable {
    private int imageUri;
    private String content;

    public Emoji() {
    }

    Emoji(int imageUri, String content) {
        this.imageUri = imageUri;
        this.content = content;
    }

    public int getImageUri() {
        return imageUri;
    }

    public void setImageUri(int imageUri) {
        this.imageUri = imageUri;
    }

    public String getContent() {
        return content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Emoji && ((Emoji) o).imageUri == imageUri && Objects.equals(((Emoji) o).content, content);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageUri, content);
    }
}
