// The JS bridge's promise and maps under the names that the wallet-pay code uses, joined to the bridge stand-in.
package app.bridge

typealias ResultCallback = react.Promise
typealias NativeMap = react.ResultMap
typealias ErrorPayload = react.ResultMap
