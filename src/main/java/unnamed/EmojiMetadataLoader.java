/*
 * Builds the lookup data for an emoji font from its metadata table. Each entry's codepoint is
 * stored as UTF-16 in emojiChars, two slots per entry, and each entry is inserted into the root
 * trie node under its codepoint sequence. The entry count is read the same way twice, once to size
 * emojiChars and once to bound the loop.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

public final class EmojiMetadataLoader {
    public final Typeface typeface;
    public final MetadataList metadata;
    public final RangeTrieNode rootNode;
    public final char[] emojiChars;

    public EmojiMetadataLoader(Typeface typeface, MetadataList metadata) {
        this.typeface = typeface;
        this.metadata = metadata;

        this.rootNode = new RangeTrieNode(1024);

        int emojiCount = 0;
        int offset = metadata.offset(6);
        if (offset != 0) {
            int p = offset + metadata.position;
            // The field holds an offset relative to its own position; the int found there is the
            // vector's length.
            int v = ((ByteBuffer) metadata.buffer).getInt(p) + p;
            emojiCount = ((ByteBuffer) metadata.buffer).getInt(v);
        }
        // Two chars per entry leave room for a surrogate pair; a codepoint that fits in one char
        // leaves its second slot as 0.
        this.emojiChars = new char[emojiCount * 2];

        int entryCount = 0;
        int offset2 = metadata.offset(6);
        if (offset2 != 0) {
            int p = offset2 + metadata.position;
            int v = ((ByteBuffer) metadata.buffer).getInt(p) + p;
            entryCount = ((ByteBuffer) metadata.buffer).getInt(v);
        }

        for (int i = 0; i < entryCount; i++) {
            EmojiMetadata current = new EmojiMetadata(this, i);
            MetadataItem idItem = current.getItem();
            int offset3 = idItem.offset(4);
            int ch = (offset3 != 0) ? ((ByteBuffer) idItem.buffer).getInt(offset3 + idItem.position) : 0;
            Character.toChars(ch, this.emojiChars, i * 2);

            MetadataItem lengthItem = current.getItem();
            int len = 0;
            int offset4 = lengthItem.offset(16);
            if (offset4 != 0) {
                int p = offset4 + lengthItem.position;
                int v = ((ByteBuffer) lengthItem.buffer).getInt(p) + p;
                len = ((ByteBuffer) lengthItem.buffer).getInt(v);
            }
            // An entry with an absent or empty codepoint vector reads as 0 here and is rejected.
            Checks.checkArgument(len > 0, "invalid metadata codepoint length");

            RangeTrieNode root = this.rootNode;
            MetadataItem insertItem = current.getItem();
            int codepointsLength = 0;
            int offset5 = insertItem.offset(16);
            if (offset5 != 0) {
                int p = offset5 + insertItem.position;
                int v = ((ByteBuffer) insertItem.buffer).getInt(p) + p;
                codepointsLength = ((ByteBuffer) insertItem.buffer).getInt(v);
            }
            root.insert(current, 0, codepointsLength - 1);
        }
    }
}
