package com.hihonor.express.presentation.provider

import android.database.Cursor
import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.hihonor.express.data.database.db.ExpressListDb
import com.hihonor.express.data.database.db.PhoneListDb
import com.hihonor.express.data.database.enetity.PhoneEntity
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.data.network.model.toEntity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountTypeManager
import unnamed.AppContext
import unnamed.ServiceControlManager
import com.hihonor.servicecore.utils.encrypt.EncryptionUtils
import org.junit.Before
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.spec.AlgorithmParameterSpec
import java.time.Duration
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * The express list provider as other apps reach it by its authority: parcels from the express
 * database by state and by tracking number, and the card status 0/1/2, only once the agreement
 * is signed.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressListProviderTest {
    companion object {
        val keys = java.util.concurrent.ConcurrentHashMap<String, SecretKey>()

        @BeforeClass @JvmStatic
        fun freshContext() {
            // The app keeps the first context it is given; earlier classes in this JVM may have set theirs.
            Class.forName("com.hihonor.servicecore.utils.config.GlobalConfigKt").getField("serviceCoreGlobalContext").set(null, null)
        }
    }

    /** Robolectric has no device key store, which the app's encryption of stored parcels and phones needs. */
    @Before
    fun deviceKeyStore() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreStandIn())
    }

    class KeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "device key store for tests") {
        init {
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(spec: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (spec as android.security.keystore.KeyGenParameterSpec).keystoreAlias
        }
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineGetEntry(alias: String, protection: java.security.KeyStore.ProtectionParameter?) =
            keys[alias]?.let { java.security.KeyStore.SecretKeyEntry(it) }
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        override fun engineGetCertificateChain(alias: String?) = null
        override fun engineGetCertificate(alias: String?) = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out java.security.cert.Certificate>?) = Unit
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out java.security.cert.Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: java.security.cert.Certificate?) = Unit
        override fun engineDeleteEntry(alias: String?) { keys.remove(alias) }
        override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: java.security.cert.Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
    }

    private val base = Uri.parse("content://com.hihonor.servicecardcenter.provider.express_list")

    @After
    fun forget() {
        MMKV.defaultMMKV().removeValueForKey("agree_status")
        AccountTypeManager.setLoginState(false)
    }

    private fun parcel(no: String, state: String, time: String) =
        CardListBeanItem(trackingNo = no, state = state, operateTime = time).toEntity()

    private fun rows(c: Cursor?): List<String> =
        c!!.use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }

    private fun status(): String? = RuntimeEnvironment.getApplication().contentResolver
        .call(base, "query_card_status", null, null)!!.getString("query_card_status")

    @Test
    fun parcelsByStateAndByTrackingNumber() = runBlocking {
        MMKV.defaultMMKV().encode("agree_status", true)
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), ExpressListDb::class.java, "express_list.db").build()
        db.cardListDao!!.insert(listOf(parcel("SF100", "1", "100"), parcel("YT200", "3", "200"), parcel("ZT300", "1", "300")))
        db.close()
        val resolver = RuntimeEnvironment.getApplication().contentResolver

        val signed = rows(resolver.query(base, null, "1", null, null))
        assertEquals(2, signed.size)
        assertTrue(signed[0].contains("SF100") && signed[1].contains("ZT300"))

        val byNo = Uri.withAppendedPath(base, "trackingNo")
        assertTrue(rows(resolver.query(byNo, null, null, arrayOf("YT200"), null)).single().contains("\"state\":\"3\""))
        // With a state as selection, the number must also have that state.
        assertEquals(0, rows(resolver.query(byNo, null, "1", arrayOf("YT200"), null)).size)
    }

    @Test
    fun cardStatusSignedOutSignedInAndWithBoundPhones() = runBlocking {
        MMKV.defaultMMKV().encode("agree_status", true)
        assertEquals("0", status())
        AccountTypeManager.setLoginState(true)
        assertEquals("2", status())

        // A bound phone published through the resident card update makes the count positive.
        val db = Room.databaseBuilder(AppContext.getGlobalContext(), PhoneListDb::class.java, "phone_list.db").build()
        db.phoneListDao!!.insert(PhoneEntity(EncryptionUtils.encrypt("ALIAS_ACCOUNT", "13800000001")))
        db.close()
        ServiceControlManager.provider.getInstance().updateResidentCard(false)
        for (i in 0 until 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (status() == "1") break
            Thread.sleep(100)
        }
        assertEquals("1", status())
    }

    @Test
    fun withoutAgreementNothingIsAnswered() {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        assertNull(resolver.query(base, null, "1", null, null))
        assertTrue(resolver.call(base, "query_card_status", null, null)!!.isEmpty)
    }
}
