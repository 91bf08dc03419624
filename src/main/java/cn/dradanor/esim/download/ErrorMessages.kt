/*
 * Data holder for four nullable, reassignable text fields of one error.
 */
package cn.dradanor.esim.download

data class ErrorMessages(
    var title: String?,
    var bodyText: String?,
    var errorDetails: String?,
    var additionalInfo: String?
)
