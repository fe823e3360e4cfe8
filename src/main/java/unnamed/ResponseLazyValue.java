/*
 * Computes one value from a ResponseData when invoked. Kind 0 converts the headers with
 * HeaderConverter.convert, and any other kind parses the Content-Type header into a MimeType.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class ResponseLazyValue implements Function0 {

    public final int kind;
    public final ResponseData response;

    public ResponseLazyValue(ResponseData responseData, int i) {
        this.kind = i;
        this.response = responseData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ResponseData responseData = this.response;
        switch (i) {
            case 0:
                HeaderMap headers = responseData.headers;
                HeaderMap companion = HeaderMap.DEFAULT;
                return HeaderConverter.convert(headers);
            default:
                String contentType = responseData.headers.get("Content-Type");
                MimeType mimeType = null;
                // A missing header, or one that MimeTypes.parse rejects with
                // IllegalArgumentException, gives null rather than an error.
                if (contentType != null) {
                    Regex regex = MimeType.PATTERN;
                    try {
                        mimeType = MimeTypes.parse(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return mimeType;
        }
    }
}
