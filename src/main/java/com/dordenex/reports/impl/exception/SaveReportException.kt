package com.dordenex.reports.impl.exception

/**
 * Exception для случаев, когда не удалось сохранить файл
 * */
class SaveReportException : Exception()
