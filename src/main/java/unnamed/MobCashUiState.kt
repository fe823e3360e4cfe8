/*
 * Holds a screen's nine state values as one immutable snapshot, with equals, hashCode and toString
 * covering every field in constructor order. Two states are equal only when all nine fields match,
 * and hashCode agrees with that by folding the same fields.
 */
package unnamed

class MobCashUiState(
    val isLoading: Boolean,
    val buttonIsEnabled: Boolean,
    val buttonText: String?,
    val logOutState: Boolean,
    val login: String,
    val password: String,
    val isPasswordHidden: Boolean,
    val eposCode: String,
    val checkboxModel: ToggleModel?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (!(other is MobCashUiState)) return false
        return this.isLoading == other.isLoading &&
            this.buttonIsEnabled == other.buttonIsEnabled &&
            this.buttonText == other.buttonText &&
            this.logOutState == other.logOutState &&
            this.login == other.login &&
            this.password == other.password &&
            this.isPasswordHidden == other.isPasswordHidden &&
            this.eposCode == other.eposCode &&
            this.checkboxModel == other.checkboxModel
    }

    override fun hashCode(): Int {
        // Nests HashUtils calls with isLoading innermost, then buttonIsEnabled, buttonText,
        // logOutState, login, password, isPasswordHidden and eposCode outward. combineBoolean
        // takes the Boolean fields and combine takes the String fields.
        val fieldsHash = HashUtils.combine(
            HashUtils.combineBoolean(
                HashUtils.combine(
                    HashUtils.combine(
                        HashUtils.combineBoolean(
                            HashUtils.combine(
                                HashUtils.combineBoolean(
                                    this.isLoading.hashCode() * 31,
                                    31,
                                    this.buttonIsEnabled
                                ),
                                31,
                                this.buttonText
                            ),
                            31,
                            this.logOutState
                        ),
                        31,
                        this.login
                    ),
                    31,
                    this.password
                ),
                31,
                this.isPasswordHidden
            ),
            31,
            this.eposCode
        )
        // checkboxModel is added outside the chain; when it is null, Kotlin's nullable hashCode
        // gives 0, so the result is just fieldsHash.
        return this.checkboxModel.hashCode() + fieldsHash
    }

    override fun toString(): String {
        // buttonText and checkboxModel may be null and then appear as the text null.
        val sb = StringBuilder("MobCashUiState(isLoading=").append(this.isLoading).append(", buttonIsEnabled=").append(this.buttonIsEnabled).append(", buttonText=")
        sb.append(this.buttonText).append(", logOutState=").append(this.logOutState).append(", login=")
        sb.append(this.login).append(", password=").append(this.password).append(", isPasswordHidden=")
        sb.append(this.isPasswordHidden)
        sb.append(", eposCode=")
        sb.append(this.eposCode)
        sb.append(", checkboxModel=")
        sb.append(this.checkboxModel)
        sb.append(")")
        return sb.toString()
    }
}
