// Stand-in for the payments SDK's model type.
package qk

interface StripeModel
