package com.ralmefen.eip.app.base

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类（数据项类型为 T）
 */
abstract class BaseRecyclerViewAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>()
