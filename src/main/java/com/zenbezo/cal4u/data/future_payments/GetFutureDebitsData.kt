/*
 * Models a nested tree of future debit amounts that serves as the result type of the response base
 * class. The root holds overall totals, a comment and a list of years. Each year holds months,
 * each month holds monthly amounts and debit days, and each debit day holds daily amounts and card
 * entries. Most fields are nullable, start as null and have private setters. Every nested class
 * compares, hashes and prints all of its fields, so two trees are equal only when every level
 * matches.
 */
package com.zenbezo.cal4u.data.future_payments

import com.zenbezo.cal4u.data.CALBaseOpenApiResponse
import com.zenbezo.cal4u.data.CALBaseResponseData

/**
 * Sets the base class's type parameter to GetFutureDebitsResult, which is the root of the tree
 * below.
 */
class GetFutureDebitsData : CALBaseOpenApiResponse<GetFutureDebitsData.GetFutureDebitsResult>() {

    /**
     * The root passes its own type to CALBaseResponseData and declares no equals, hashCode or
     * toString of its own.
     */
    class GetFutureDebitsResult : CALBaseResponseData<GetFutureDebitsResult>() {

        var totalFutureDebits: List<TotalFutureDebit>? = null
            private set

        var totalFutureDebitsComment: String? = null
            private set

        /**
         * This is where the tree is walked from: years, then months, then debit days.
         */
        var years: List<Year>? = null
            private set
    }

    class Year {
        var year: Int? = null
            private set

        var months: List<Month>? = null
            private set

        /**
         * List fields use List equality, which checks size, order and each element's equals, so
         * the same months in a different order make two years unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Year) return false
            if (year != other.year) return false
            if (months != other.months) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines fields with a multiplier of 31 and counts null as 0; for example, year 2
            // with null months gives 31 * 2 + 0 = 62.
            var result = year ?: 0
            result = 31 * result + (months?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Year(year=$year, months=$months)"
        }
    }

    class Month {
        /**
         * Has no public getter; only equals, hashCode and toString below read it.
         */
        private var month: Int? = null

        var monthlyDebits: List<MonthlyDebit>? = null
            private set

        var debitDays: List<DebitDay>? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Month) return false
            if (month != other.month) return false
            if (monthlyDebits != other.monthlyDebits) return false
            if (debitDays != other.debitDays) return false
            return true
        }

        override fun hashCode(): Int {
            var result = month ?: 0
            result = 31 * result + (monthlyDebits?.hashCode() ?: 0)
            result = 31 * result + (debitDays?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Month(month=$month, monthlyDebits=$monthlyDebits, debitDays=$debitDays)"
        }
    }

    /**
     * Pairs a debit date string with lists of daily amounts and card entries.
     */
    class DebitDay {
        var debitDay: String? = null
            private set

        var dailyDebits: List<DailyDebit>? = null
            private set

        /**
         * Unlike the other fields in the tree, this one has a public setter, so callers can
         * replace the list. Doing so changes this object's equals and hashCode results, which
         * matters while it sits in a hash-based collection.
         */
        var cards: List<Card>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DebitDay) return false
            if (debitDay != other.debitDay) return false
            if (dailyDebits != other.dailyDebits) return false
            if (cards != other.cards) return false
            return true
        }

        override fun hashCode(): Int {
            // debitDay is a String, so its own hashCode seeds the result, where Year and Month
            // start from a numeric value.
            var result = debitDay?.hashCode() ?: 0
            result = 31 * result + (dailyDebits?.hashCode() ?: 0)
            result = 31 * result + (cards?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DebitDay(debitDay=$debitDay, dailyDebits=$dailyDebits, cards=$cards)"
        }
    }

    /**
     * MonthlyDebit, TotalFutureDebit and DailyDebit have the same two fields, but each equals
     * checks its own type, so instances of different classes never compare equal even when their
     * values match.
     */
    class MonthlyDebit {
        var currencySymbol: String? = null
            private set

        var debit: Float? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MonthlyDebit) return false
            if (currencySymbol != other.currencySymbol) return false
            if (debit != other.debit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currencySymbol?.hashCode() ?: 0
            result = 31 * result + (debit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MonthlyDebit(currencySymbol=$currencySymbol, debit=$debit)"
        }
    }

    class TotalFutureDebit {
        var currencySymbol: String? = null
            private set

        var debit: Float? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TotalFutureDebit) return false
            if (currencySymbol != other.currencySymbol) return false
            if (debit != other.debit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currencySymbol?.hashCode() ?: 0
            result = 31 * result + (debit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TotalFutureDebit(currencySymbol=$currencySymbol, debit=$debit)"
        }
    }

    class DailyDebit {
        var currencySymbol: String? = null
            private set

        var debit: Float? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DailyDebit) return false
            if (currencySymbol != other.currencySymbol) return false
            if (debit != other.debit) return false
            return true
        }

        override fun hashCode(): Int {
            var result = currencySymbol?.hashCode() ?: 0
            result = 31 * result + (debit?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "DailyDebit(currencySymbol=$currencySymbol, debit=$debit)"
        }
    }

    /**
     * Its fields are vals set in the constructor, so a Card's equality and hash cannot change
     * after it is created.
     */
    class Card(
        val currencySymbol: String?,
        val cardUniqueID: String?,
        val debit: Float?,
        val comment: String?,
        val cardOwnerName: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Card) return false
            if (currencySymbol != other.currencySymbol) return false
            if (cardUniqueID != other.cardUniqueID) return false
            if (debit != other.debit) return false
            if (comment != other.comment) return false
            if (cardOwnerName != other.cardOwnerName) return false
            return true
        }

        /**
         * Folds all five fields in declaration order, so swapping two fields' values usually
         * changes the hash; a Card whose fields are all null hashes to 0.
         */
        override fun hashCode(): Int {
            var result = currencySymbol?.hashCode() ?: 0
            result = 31 * result + (cardUniqueID?.hashCode() ?: 0)
            result = 31 * result + (debit?.hashCode() ?: 0)
            result = 31 * result + (comment?.hashCode() ?: 0)
            result = 31 * result + (cardOwnerName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Card(currencySymbol=$currencySymbol, cardUniqueID=$cardUniqueID, debit=$debit, comment=$comment, cardOwnerName=$cardOwnerName)"
        }
    }
}
