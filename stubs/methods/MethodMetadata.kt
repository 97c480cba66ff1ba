// Stand-in for the payment-method metadata.
package methods

class MethodMetadata
