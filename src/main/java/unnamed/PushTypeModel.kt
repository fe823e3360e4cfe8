/*
 * Holds a push type's id, name, type and checked flag; withChecked returns a copy that differs
 * only in checked.
 */
package unnamed

import com.dordenex.settings.api.domain.model.PushTypeEnum

/**
 * Model for push types
 */

data class PushTypeModel(
    val id:Int,
    val name:String,
    val checked: Boolean,
    val type: PushTypeEnum

){



    companion object{
        @JvmStatic
        fun withChecked(model: PushTypeModel,checked:Boolean): PushTypeModel {
            return PushTypeModel(model.id,model.name,checked,model.type)
        }
    }
}
