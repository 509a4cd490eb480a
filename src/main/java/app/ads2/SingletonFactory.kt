package app.ads2

import com.example.mp_test.data.appDB.AppDB
import com.example.mp_test.others.otherClasses.ApplicationClass
import app.ads.DatabaseRepository
import app.database.queries.DatabaseRef
import app.util.buildDatabase

/**
 * type selects the product: 0 gives AppDB on the database file "MP_DB", 1 gives AppPreferences,
 * and any other value gives DatabaseRepository.
 */
class SingletonFactory (
    private val applicationClass: ApplicationClass,
    private val type: Int
) : (l9.b_2, i9.a_2) -> Any {
    override fun invoke(scope: l9.b_2, parameters: i9.a_2): Any = when (type) {
        0 -> applicationClass.buildDatabase(AppDB::class.java, "MP_DB").apply {
            l = false
            m = true
        }.b()
        1 -> AppPreferences(applicationClass)
        else -> DatabaseRepository(
            scope.a(null, DatabaseRef::class, null) as DatabaseRef,
            applicationClass
        )
    }
}
