// Stand-in for the scanning library's analysis result (package q6, obfuscated): a holds the decoded result.
package q6

class a_2<T>(@JvmField val a: T)
