// Stand-in for the payments SDK's bank account status, passed on as a type.
package lm

class BankAccountStatus
