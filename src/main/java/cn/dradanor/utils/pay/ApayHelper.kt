/*
 * Builds an RSA request signature over a fixed set of payment fields, and decrypts RSA-encrypted
 * text with a private key. getSign copies nine PayEntity fields into a map and turns them into
 * key=value pairs. It then sorts the pairs case-insensitively, joins them with & and passes the
 * result to sign, which takes a Base64 PKCS#8 private key. decrypt2 is separate from the signing
 * path and needs no instance.
 */
package cn.dradanor.utils.pay

import android.util.Base64
import cn.dradanor.entity.PayEntity
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import timber.log.Timber

// 密钥工具类
class ApayHelper {
    //拼接请求参数
    fun getSign(privateKey: String?, payEntity: PayEntity): String {
        // Capacity 9 matches the nine fields. HashMap iteration order is not defined, so the order
        // of the pairs is fixed only by the later sort.
        val params = HashMap<String, Any>(9)
        params["reqTime"] = payEntity.reqTime
        params["unionId"] = payEntity.unionId
        params["manufactor"] = payEntity.manufactor
        params["version"] = payEntity.version
        params["signType"] = payEntity.signType
        params["seqNo"] = payEntity.seqNo
        params["longitude"] = payEntity.longitude
        params["latitude"] = payEntity.latitude
        params["ip"] = payEntity.ip

        val paramsStr = StringBuilder()
        for ((key, value) in params) {
            // Each pair ends with &, so the built string always carries one trailing separator.
            paramsStr.append(key + "=" + value + "&")
        }

        // Splitting on & and dropping trailing empty entries removes that last separator, e.g.
        // "ip=1&seqNo=2&" becomes ["ip=1", "seqNo=2"].
        val split = paramsStr.toString().split(Regex("&"), 0).dropLastWhile { it.isEmpty() }.toTypedArray()

        // 关键 字典排序
        split.sortWith(String.CASE_INSENSITIVE_ORDER)
        // The sort compares whole key=value strings, so seqNo=… lands before signType=… because e
        // sorts before i. The joined result has no trailing &.
        val signVa = java.lang.String.join("&", *split)

        println(" 待签名数据：$signVa")
        val signStr = sign(signVa, privateKey)
        Timber.e(" 签名后：$signStr")
        return signStr
    }


    /**
     * 开始待签名
     */
    fun sign(plainText: String, key: String?): String {
        // The key must be Base64 of a PKCS#8 DER private key, or generatePrivate throws. The text
        // is signed as its UTF-8 bytes, and Base64.DEFAULT output contains line breaks.
        val sign = Signature.getInstance("MD5withRSA")
        val decode = Base64.decode(key, Base64.DEFAULT)
        val kf = KeyFactory.getInstance("RSA")
        sign.initSign(kf.generatePrivate(PKCS8EncodedKeySpec(decode)))
        sign.update(plainText.toByteArray())
        return Base64.encodeToString(sign.sign(), Base64.DEFAULT)
    }

    companion object {


        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            InvalidKeySpecException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decrypt2(encryptedData: String, privateKey: String?): String {
            val keyFactory = KeyFactory.getInstance("RSA")
            val priPKCS8 = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))
            val rsaPrivateKey = keyFactory.generatePrivate(priPKCS8)
            // PKCS#1 v1.5 decryption handles one block, so the decoded ciphertext must be exactly
            // one key length long, or doFinal throws. The plaintext bytes are read as UTF-8.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, rsaPrivateKey)
            val encodedContentByte = Base64.decode(encryptedData, Base64.DEFAULT)
            val plainText = cipher.doFinal(encodedContentByte)
            return String(plainText, Charset.forName("UTF-8"))
        }

    }




}
