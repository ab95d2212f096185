// Stand-in for the SuperNova emoji library (not served here): holds the emoji click listener.
package hani.momanii.supernova_emoji_library.Helper;

import emoji.Emojicon;

public interface b_2 {
    interface b_3 {
        void b(Emojicon emojicon);
    }
}
