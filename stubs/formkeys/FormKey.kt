// Stand-in for a form's field keys.
package formkeys

enum class FormKey { BODY, BODY_CONTAINER, BODY_CONTAINER_NESTED, FOOTER, TERMS_OF_USE, POLICY_PRIVACY, CONTACT, URGENT }
