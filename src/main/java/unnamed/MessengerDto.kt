/*
 * Holds messenger credentials and an id filled by Gson from JSON, with value equality and hashing
 * over both fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

public class MessengerDto {

  @SerializedName("credentials")
  private val _credentials: String? = null

  public val credentials: String?
    get() = _credentials

  @SerializedName("id")
  private val _id: Int? = null

  public val id: Int?
    get() = _id

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is MessengerDto) {
      return false
    }

    if (_credentials != other._credentials) {
      return false
    }

    if (_id != other._id) {
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    // The hash is 31 times the credentials hash plus the id hash, with null counting as 0; with
    // null credentials and id 5 it is 5.
    return 31 *
        (_credentials?.hashCode() ?: 0) +
        (
            _id?.hashCode() ?:
            0)
  }

  public override fun toString(): String = """MessengerDto(credentials=$_credentials, id=$_id)"""
}
