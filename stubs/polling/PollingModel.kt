// Stand-in for the payments SDK's polling view model: the app's own PollingViewModel.
package polling

typealias PollingModel = app.payment.sheet.PollingViewModel
