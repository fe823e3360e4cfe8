/*
 * Writes one value to the scope's file through the inherited writer, refusing to run once the
 * inherited closed flag is set.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

class FileWriter(file: File, serializer: DataSerializer) : FileScope(file, serializer) {
    
    suspend fun writeToFile(data: Any?) {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        
        FileOutputStream(file).use { fos ->
            writer.writeTo(
                data,
                OutputStreamAdapter(fos)
            )
            
            // Forces the written bytes to the storage device before the stream closes, so a normal
            // return means the data has been synced.
            fos.fd.sync()
        }
    }
    
}
