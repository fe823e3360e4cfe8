package unnamed

/**
 * Модель платежа
 *
 * @param id идентификатор
 * @param name имя
 * @param fields поля
 */
data class PaymentModel(
    val id: Int,
    val name: String,
    val fields: ArrayList<String?>,
)
