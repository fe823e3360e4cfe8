/*
 * An InstallAction that names the file to install; equality depends on the file alone.
 */
package unnamed

import java.io.File

public class StartInstall(
    public val file: File
) : InstallAction {
    public override fun toString(): String {
        // The constant application id is printed alongside the file.
        return "StartInstall(file=" + file + ", applicationId=" + APPLICATION_ID + ")"
    }

    public override fun hashCode(): Int {
        // The id is a constant, so this hash differs from the file's hash only by a fixed step and
        // still agrees with equals.
        return file.hashCode() * 31 + APPLICATION_ID.hashCode()
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartInstall) return false
        val it = other
        // The id is skipped here because it is the same for every instance.
        return this.file == it.file
    }

    private companion object {
        private const val APPLICATION_ID = "com.example.client"
    }
}
