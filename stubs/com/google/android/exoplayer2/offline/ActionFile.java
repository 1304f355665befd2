// Stand-in for ExoPlayer 2.9's ActionFile: keeps download actions in a file across runs.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ActionFile {
    private final File file;

    public ActionFile(File file) {
        this.file = file;
    }

    /** The stored actions; none when the file doesn't exist yet. */
    public DownloadAction[] load() throws IOException {
        if (!file.exists()) {
            return new DownloadAction[0];
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            DownloadAction[] actions = new DownloadAction[in.readInt()];
            for (int i = 0; i < actions.length; i++) {
                Uri uri = Uri.parse(in.readUTF());
                boolean remove = in.readBoolean();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                List<StreamKey> keys = new ArrayList<>();
                for (int k = in.readInt(); k > 0; k--) {
                    keys.add(new StreamKey(in.readInt(), in.readInt(), in.readInt()));
                }
                actions[i] = new DownloadAction(uri, remove, data, keys);
            }
            return actions;
        }
    }

    public void store(DownloadAction... actions) throws IOException {
        // Writes straight over the file with no version number, unlike the library, which writes a
        // versioned file through AtomicFile, so that a store that fails keeps the old contents.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeInt(actions.length);
            for (DownloadAction action : actions) {
                out.writeUTF(action.uri.toString());
                out.writeBoolean(action.isRemoveAction);
                out.writeInt(action.data.length);
                out.write(action.data);
                out.writeInt(action.keys.size());
                for (StreamKey key : action.keys) {
                    out.writeInt(key.periodIndex);
                    out.writeInt(key.groupIndex);
                    out.writeInt(key.trackIndex);
                }
            }
        }
    }
}
