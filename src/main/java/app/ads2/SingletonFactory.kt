package app.ads2

import com.example.mp_test.data.appDB.AppDB
import com.example.mp_test.others.otherClasses.ApplicationClass
import app.ads.LibraryRepository
import app.database.queries.DatabaseRef
import app.util.buildDatabase

/**
 * type selects the product: 0 gives AppDB on the database file "MP_DB", 1 gives AppPreferences,
 * and any other value gives LibraryRepository.
 */
class SingletonFactory (
    private val applicationClass: ApplicationClass,
    private val type: Int
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): Any = when (type) {
        0 -> buildDatabase(applicationClass, AppDB::class.java, "MP_DB").apply {
            fallbackToDestructiveMigration()
        }.build()
        1 -> AppPreferences(applicationClass)
        else -> LibraryRepository(
            scope.get(DatabaseRef::class, null, null) as DatabaseRef,
            applicationClass
        )
    }
}
