package unnamed

/*
 * The payments module's classes (KoinModuleRegistrar case 25, SharedConfigHolder.config). No route
 * or screen of the app uses them and their factories' bodies are lost, so each is just the
 * registered type with its constructor.
 */

class PaymentStore

class PaymentViewModel

class PaymentDetailsViewModel

class WalletViewModel

class FeeCalculator

class ExchangeRateViewModel

class FinanceViewModel

class StatementViewModel

class FinanceHistoryViewModel

class InvoiceViewModel

class MethodListViewModel

class MethodDetailsViewModel

class WithdrawViewModel
