/*
 * Both methods count how often each string occurs in a hard-coded list and print the results;
 * neither uses a parameter or shared state. They find the largest count and walk adjacent counts
 * to see whether neighbours are equal. The loop stops early when an equal pair matches the largest
 * count. `main` then prints either the last list element or the keys that have the largest count.
 */
package com.privalor.bubode.views

class Dummy {
    fun data(n: Int) {
        val input = listOf("one", "one", "two", "three", "four")
        // `sortedBy` is stable, so the length-3 words keep their order: [one, one, two, four,
        // three].
        val sorted = input.sortedBy { it.length }
        println(sorted)

        /**** To get the letter count as value and remove non duplicates  ****/
        var datsa = input
            .groupingBy { it }
            .eachCount()
            .filter { it.value > 1 }
        datsa.size
        // For this input only "one" survives the filter, so `datsa` is {one=2} and `max` ends at
        // 2.
        var max = 0
        for (element in datsa.values) {
            if (max < element) max = element
        }

        var bool = false
        val listdata = ArrayList(datsa.values)
        // Compare each count with the next one
        for (i in 0 until listdata.size) {

            // Stops before the last index so `listdata[i + 1]` stays in range; with one count, as
            // here, the loop exits at once and `bool` stays false.
            if (i == listdata.size - 1) {
                break
            }
            if (listdata[i] == listdata[i + 1]) {
                bool = true
                // `bool` holds the result of the last pair compared, unless an equal pair matching
                // `max` ends the loop first.
                if (max == listdata[i]) break
            } else {
                bool = false
            }
        }
        println(bool)
        println(max)
    }

    fun main() {
        val input = listOf("one", "one", "one", "one", "two", "two", "three", "four")
        val sorted = listOf("aa", "b", "c", "a").sortedBy { (it as String).length }
        println(sorted)

        /**** To get the letter count as value  ****/
        var filter = input
            .groupingBy { it }
            .eachCount()
        var datsa = input
            .groupingBy { it }
            .eachCount()

        println(filter.values)
        val listdata = filter.values.toList() as List<Int>
        var largest = listdata.maxOrNull()
        var bool = false
        var lar = false
        // With counts 4, 2, 1, 1, the pairs (4,2) and (2,1) differ and (1,1) is equal, so `bool`
        // ends true and `lar` stays false.
        for (i in 0 until listdata.size) {

            if (i == listdata.size - 1) {
                break
            }
            if (listdata[i] == listdata[i + 1]) {
                bool = true
                if (largest == listdata[i]) {
                    lar = true
                    break
                }
            } else {
                bool = false
            }
        }

        println(bool)
        println(largest)
        println(lar)
        if (lar) {
            // Dropping size - 1 elements keeps only the last element, giving [four].
            val myLetters = input.drop((input.size - 1))
            println(myLetters)
        } else {
            // With largest 4 this prints [one].
            var te = datsa.filterValues { it == largest }.keys.toString()
            println(te)
        }

    }
}
