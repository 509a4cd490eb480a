// Stand-in name: R8's shrunk name of Glide's com.bumptech.glide.util.pool.FactoryPools.Factory, the real interface.
package e4

typealias a_2 = com.bumptech.glide.util.pool.FactoryPools.Factory<Any>
