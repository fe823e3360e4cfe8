/*
 * Tracks a walk through a trie of emoji codepoint sequences. reset returns to the root with state
 * 1 and index 0 but keeps previousCodepoint and pending.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiCodepointCursor {

    public final RangeTrieNode root;

    public RangeTrieNode current;
    public int index;
    public int state = 1;
    public int previousCodepoint;
    public RangeTrieNode pending;

    public EmojiCodepointCursor(RangeTrieNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.index = 0;
    }

    public final boolean hasEmojiPresentation() {
        MetadataItem item = this.current.value.getItem();
        // Offset 0 means the flag is absent in the item, which counts as false; presentation then
        // depends on the previous codepoint.
        int offset = item.offset(6);
        if (offset != 0 && ((ByteBuffer) item.buffer).get(offset + item.position) != 0) {
            return true;
        }
        // U+FE0F requests emoji presentation
        return this.previousCodepoint == 65039;
    }
}
