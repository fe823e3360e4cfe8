package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat;

public abstract class MapEntryDefaults {
   /**
    * Built with STRING as the first field type and MESSAGE as the second.
    */
   public static final or4 defaultEntry = new or4(WireFormat.FieldType.STRING, WireFormat.FieldType.MESSAGE, un6.v());
}
