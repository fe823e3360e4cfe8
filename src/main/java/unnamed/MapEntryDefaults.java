/*
 * Holds one shared MapEntryLite default: a STRING key paired with a MESSAGE value whose default is
 * PreferencesProto.Value's default instance.
 */
package unnamed;

import androidx.datastore.preferences.PreferencesProto;
import androidx.datastore.preferences.protobuf.MapEntryLite;
import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
   public static final MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, PreferencesProto.Value.getDefaultInstance());
}
