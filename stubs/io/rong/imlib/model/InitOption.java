// Stand-in for Rong IM's init options; the app builds them with no settings.
package io.rong.imlib.model;

public class InitOption {

    public static class Builder {
        public InitOption build() {
            return new InitOption();
        }
    }
}
