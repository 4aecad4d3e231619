// Stand-in for the maker's account bean (com.ahzy.common), which no registry serves: a signed-in user.
package com.ahzy.common.data.bean

class User(val id: Long, val nickName: String?)
