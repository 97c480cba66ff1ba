package payment

/** What the payment sheet's host knows of its activity: whether it was finished. */
class PaymentSheetHost {
    var activityFinished = false
}
