package unnamed

import com.dordenex.settings.api.domain.model.PushTypeEnum

/**
 * Класс, предоставляющий доступ к настройкам push-уведомлений по uid-пользователю.
 *
 * @param service Интерфейс запросов для настроек уведомлений push-сообщений.
 * @param store Второй источник данных репозитория.
 */
class PushSettingsRepository(
	private val service: ErrorViewModel,
	val store: LoadViewModel,
) {
	/**
	 * Изменить получение push-уведомлений одного типа.
	 *
	 * @param uid UID пользователя.
	 * @param type Тип уведомления.
	 * @param receive Значение, разрешены или запрещены уведомления.
	 *
	 * @return Данные ответа сервера.
	 */
	suspend fun updatePushSetting(uid: String, type: String, receive: Int): Any? {
		// Every call in this class passes the same "12.0" literal as its second argument.
		val result = service.api.updatePushSetting(
			uid,
			"12.0",
			ChangeReceiveNotificationsRequest(receive, type)
		)
		return result.data
	}

	/**
	 * Обновить все отправленные настройки push-уведомлений на сервере.
	 *
	 * @param uid UID пользователя.
	 * @param settings Список объектов настроек уведомлений для отправки, где каждый
	 * объект содержит тип уведомления и значение, разрешены или запрещены уведомления.
	 *
	 * @return Данные ответа сервера.
	 */
	suspend fun updatePushSettings(
		uid: String,
		settings: List<PushTypeModel>,
	): Any? {
		val request = PushSettingsRequest(settings)
		val response = service.api.updatePushSettings(uid, "12.0", request)
		return response.data
	}

	/**
	 * Получить все возможные настройки push-уведомлений с сервера.
	 *
	 * @param uid UID пользователя.
	 *
	 * @return Список настроек уведомлений без неизвестных типов.
	 */
	suspend fun getPushTypes(uid: String): List<PushTypeModel> {
		val response = service.api.getPushTypes(uid, "12.0")
		val data = response.data.orEmpty()
		// Entries that map to UNKNOWN are dropped, so the result may be shorter than the server
		// list, or empty when no type is known.
		return data.map { it.toPushTypeModel() }.filter { it.type != PushTypeEnum.UNKNOWN }
	}

	/**
	 * Получить текущие подписки на push-уведомления с сервера.
	 *
	 * @param uid UID пользователя.
	 *
	 * @return Список текущих настроек уведомлений без неизвестных типов.
	 */
	suspend fun getSubscribedPushTypes(uid: String): List<PushTypeModel> {
		val response = service.api.getSubscribedPushTypes(uid, "12.0")
		val data = response.data.orEmpty()
		// Same UNKNOWN filtering as getPushTypes, so both lists hold only known types.
		return data.map { it.toPushTypeModel() }.filter { it.type != PushTypeEnum.UNKNOWN }
	}

	/**
	 * Получить предельный период и предельное кол-во push-уведомлений.
	 * Так же об устройстве получателе можно заранее понять, получит ли он push-уведомление.
	 *
	 * @param uid UID пользователя.
	 * @param deviceToken Токен устройства.
	 *
	 * @return Модель с данными об лимитах и о возможности получения уведомлений на устройстве.
	 */
	suspend fun getLimitStatus(uid: String, deviceToken: String): LimitStatus {
		val response = service.api.getLimitStatus(uid, "12.0", deviceToken).data ?: LimitStatusResponse()

		// Missing fields become defaults, so LimitStatus is never built from nulls: limit 0L,
		// period and device token empty strings.
		val limit = response.limit ?: 0L
		val period = response.period ?: ""
		val dToken = response.deviceRegistration?.getDeviceToken() ?: ""
		// receive is true only when deviceRegistration is present and its receive equals exactly
		// 1; a missing registration or any other value gives false.
		val receive = response.deviceRegistration?.getReceive() == 1
		return LimitStatus(limit, period, dToken, receive)
	}

	/**
	 * Установить новое расписание получения push-уведомлений.
	 *
	 * @param uid UID пользователя.
	 * @param registrationId Идентификатор регистрации пользователя.
	 * @param deviceToken Токен устройства.
	 * @param receiveFrom Время "от", с которого можно получать push-уведомления.
	 * @param receiveTo Время "до", до которого можно получать push-уведомления.
	 *
	 * @return Данные ответа сервера.
	 */
	suspend fun updateDeliverySchedule(
		uid: String,
		registrationId: String,
		deviceToken: String,
		receiveFrom: Int,
		receiveTo: Int,
	): Any? {
		// Arguments are positional and not in the method's parameter order; swapping the two Ints
		// or the two Strings still compiles but sends wrong values.
		val request = RegisterUserDeviceRequest(
			receiveFrom,
			registrationId,
			receiveTo,
			deviceToken
		)
		val response = service.api.updateDeliverySchedule(uid, "12.0", request)
		return response.data
	}

	/**
	 * Отправить запрос предпочтения указанного типа.
	 *
	 * @param tennisTvSportType Тип предпочтения.
	 * @param token Токен доступа.
	 *
	 * @return Данные ответа сервера.
	 */
	suspend fun getPreference(tennisTvSportType: Int, token: String): Any? {
		// Unlike the other calls, the first argument here is the access token, not a uid.
		val response = service.api.getPreference(
			token,
			"12.0",
			PreferenceRequest(tennisTvSportType)
		)
		return response.data
	}

	/**
	 * Зарегистрировать устройство для получения push-сообщений.
	 *
	 * @param uid UID пользователя.
	 * @param fcmToken Токен устройства.
	 * @param deviceId Идентификатор устройства.
	 *
	 * @return Данные ответа сервера.
	 */
	suspend fun registerDevice(uid: String, fcmToken: String, deviceId: String): Any? {
		val request = DeviceRegistrationRequest(fcmToken, deviceId)
		val response = service.api.registerDevice(uid, "12.0", request)
		return response.data
	}

	/**
	 * Попросить сервер отправить тестовое push-уведомление.
	 *
	 * @param uid UID пользователя.
	 * @param type Тип тестового уведомления.
	 *
	 * @return Данные ответа сервера (содержимое отправленного push-уведомления).
	 */
	suspend fun sendTestPush(uid: String, type: Int): Any? {
		val response = service.api.sendTestPush(uid, "12.0", SendTestPushRequest(type))
		return response.data
	}
}
