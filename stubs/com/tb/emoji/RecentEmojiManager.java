// Stand-in for the emoji keyboard (com.tb.emoji): keeps lists of recently used emojis in the app's preferences.
package com.tb.emoji;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;

public class RecentEmojiManager {
    private final SharedPreferences preferences;

    private RecentEmojiManager(Context context) {
        preferences = context.getSharedPreferences("tb_emoji_recent", Context.MODE_PRIVATE);
    }

    public static RecentEmojiManager make(Context context) {
        return new RecentEmojiManager(context);
    }

    /** The list stored under the key, or null when none is. */
    @SuppressWarnings("unchecked")
    public Collection<Emoji> getCollection(String key) throws IOException, ClassNotFoundException {
        String stored = preferences.getString(key, null);
        if (stored == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
            return (Collection<Emoji>) in.readObject();
        }
    }

    public void putCollection(String key, Collection<Emoji> emojis) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new ArrayList<>(emojis));
        }
        preferences.edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }
}
