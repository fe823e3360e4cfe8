package androidx.datastore.preferences.protobuf;

import unnamed.ParseState;

/** A message schema as the app's decoders call it: B parses a group-delimited message. */
public abstract class i implements unnamed.ParserLike {
    public abstract int B(Object message, byte[] bs, int position, int limit, int endGroup, ParseState state) throws java.io.IOException;
}
